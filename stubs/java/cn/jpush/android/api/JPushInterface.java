// Stand-in for the JPush client API: keeps the alias and tags in SharedPreferences "jpush" (the push service and its libraries cannot be had)
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Only stores the alias and tags in local preferences and ignores sequence, whereas JPush sends
 * them to its server.
 */
public final class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
