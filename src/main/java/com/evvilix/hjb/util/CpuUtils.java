package com.evvilix.hjb.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * CPU facts from /proc/cpuinfo and cpu0's cpufreq files; a fact the machine does not give is "".
 */
public class CpuUtils {
    private static final String CPU0_FREQ = "/sys/devices/system/cpu/cpu0/cpufreq/";

    /**
     * The "Hardware" line, else the first "model name" line.
     */
    public static String getCpuName() {
        String name = "";
        for (String line : readLines("/proc/cpuinfo")) {
            String[] pair = line.split(":", 2);
            if (pair.length < 2) {
                continue;
            }
            String key = pair[0].trim();
            if (key.equals("Hardware")) {
                return pair[1].trim();
            }
            if (name.isEmpty() && key.equals("model name")) {
                name = pair[1].trim();
            }
        }
        return name;
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String getMaxFrequency() {
        return readFrequency("cpuinfo_max_freq");
    }

    public static String getMinFrequency() {
        return readFrequency("cpuinfo_min_freq");
    }

    public static String getCurrentFrequency() {
        return readFrequency("scaling_cur_freq");
    }

    /**
     * In kHz, as the file gives it.
     */
    private static String readFrequency(String file) {
        List<String> lines = readLines(CPU0_FREQ + file);
        return lines.isEmpty() ? "" : lines.get(0).trim();
    }

    private static List<String> readLines(String path) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException ignored) {
            // An absent file gives no lines.
        }
        return lines;
    }
}
