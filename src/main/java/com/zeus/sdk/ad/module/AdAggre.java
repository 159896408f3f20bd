package com.zeus.sdk.ad.module;

/**
 * One entry of the ad aggregation answer. Nothing reads its fields, so it keeps none.
 */
public class AdAggre {
}
