package com.torvelix.droid.event;

/**
 * A circle post was issued.
 */
public class CircleIssueEvent {
}
