/* Stand-in for libgame, the game's native code: each buy...SS native that the activity's
   PaymentResult calls logs its name and value through android.util.Log, tag "game". */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *name, jint i) {
    char text[64];
    snprintf(text, sizeof text, "%s %d", name, (int) i);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

#define NATIVE(name) JNIEXPORT void JNICALL Java_com_gardavan_ldzjjmkx_RaidenFighterAirRaid_##name(JNIEnv *env, jclass c, jint i) { report(env, #name, i); }

NATIVE(buyGenuineSS)
NATIVE(buyMissionIronSS)
NATIVE(buyPlaneSS)
NATIVE(buyAllPlaneSS)
NATIVE(buyPointSS)
NATIVE(buyMPointSS)
NATIVE(buyGameBombSS)
NATIVE(buyShopBombSS)
NATIVE(buyLifeSS)
NATIVE(buyBoxSS)
