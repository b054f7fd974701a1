// Stand-in for the TopOn (AnyThink) SDK: download confirmation info (no download ads are served).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
