package com.unity3d.player;

import android.util.Log;

/** Stand-in for Unity's UnityPlayer: logs what the game's scripts would be sent. */
public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
