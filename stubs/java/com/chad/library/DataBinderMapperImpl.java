package com.chad.library;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for this library's generated data binding mapper; it maps no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
