/*
 * Stand-in for Tencent MTA's send strategies; the project uses PERIOD.
 */
package com.tencent.stat;

public enum StatReportStrategy {
    PERIOD
}
