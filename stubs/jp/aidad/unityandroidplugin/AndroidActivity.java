// Stand-in for the Unity plug-in's activity.
package jp.aidad.unityandroidplugin;

import com.unity3d.player.UnityPlayerNativeActivity;

public class AndroidActivity extends UnityPlayerNativeActivity {
}
