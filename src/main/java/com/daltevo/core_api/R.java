package com.daltevo.core_api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
}
