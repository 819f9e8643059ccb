package com.calravo.prosguis;

/**
 * The CPU cooler result screen.
 */
public interface CpuCoolerResultView extends ActivityHost {
}
