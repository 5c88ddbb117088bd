/*
 * Stand-in for the channel SDK's extension data type; the project only receives it and reads
 * nothing from it.
 */
package com.xinxin.gamesdk.net.model;

public class ExtensionBean {
}
