package com.weltaria.common;

/**
 * The helper that an ActivityHelperHost gives out through getHelper.
 */
public class BaseActivityHelper {
}
