package com.torvelix.droid.event;

/**
 * Messages were read.
 */
public class MessageEvent1 {
}
