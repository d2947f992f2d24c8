/*
 * Subclasses MeizuPushReceiver and adds nothing, so all its behavior comes from that base class.
 */
package com.torvelix.droid.module.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuReceiver extends MeizuPushReceiver {
}
