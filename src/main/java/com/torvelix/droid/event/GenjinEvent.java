package com.torvelix.droid.event;

/**
 * A follow-up was recorded.
 */
public class GenjinEvent {
}
