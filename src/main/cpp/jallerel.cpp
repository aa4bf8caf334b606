#include <jni.h>
#include <string>

#define J(type, name, ...) \
    extern "C" JNIEXPORT type JNICALL Java_jallerel_Jallerel_##name(JNIEnv *env, jclass, ##__VA_ARGS__)

static const char *versions[] = {
    "0.28.2", "0.29.0", "0.30.0", "0.31.2", "0.32.1", "0.35.1", "0.36.2", "0.38.0", "0.39.1", "0.42.0"};
static std::string names[10];
static jobject listener;

void frp_run(int version, bool server, bool on);
bool frp_running(int version, bool server);

static std::string str(JNIEnv *env, jstring s) {
    const char *c = env->GetStringUTFChars(s, nullptr);
    std::string r = c;
    env->ReleaseStringUTFChars(s, c);
    return r;
}

static int pick(JNIEnv *env, jstring frp) {
    std::string name = str(env, frp);
    for (int i = 0; i < 10; i++)
        if (names[i] == name) return i;
    return -1;
}

J(void, _1init) {
    for (int i = 0; i < 10; i++) names[i] = versions[i];
}

#define FRP(i, digits) \
    J(void, setFrp##digits, jstring v) { names[i] = str(env, v); } \
    J(jstring, getFrp##digits) { return env->NewStringUTF(names[i].c_str()); }
FRP(0, 0282) FRP(1, 0290) FRP(2, 0300) FRP(3, 0312) FRP(4, 0321)
FRP(5, 0351) FRP(6, 0362) FRP(7, 0380) FRP(8, 0391) FRP(9, 0420)

J(jstring, version, jstring frp) {
    int i = pick(env, frp);
    return env->NewStringUTF(i < 0 ? "" : versions[i]);
}

static void turn(JNIEnv *env, jstring frp, bool server, bool on) {
    int i = pick(env, frp);
    if (i < 0)
        return (void)env->ThrowNew(env->FindClass("java/lang/Exception"), "unknown frp");
    frp_run(i, server, on);
    if (!listener) return;
    std::string line = std::string(server ? "frps " : "frpc ") + versions[i] + (on ? " started" : " stopped");
    env->CallVoidMethod(listener, env->GetMethodID(env->GetObjectClass(listener), "log", "(Ljava/lang/String;)V"),
        env->NewStringUTF(line.c_str()));
}

J(void, runFrpc, jstring frp, jstring) { turn(env, frp, false, true); }
J(void, runFrps, jstring frp, jstring) { turn(env, frp, true, true); }
J(void, stopFrpc, jstring frp) { turn(env, frp, false, false); }
J(void, stopFrps, jstring frp) { turn(env, frp, true, false); }

J(jboolean, isFrpcRunning, jstring frp) {
    int i = pick(env, frp);
    return i >= 0 && frp_running(i, false);
}

J(jboolean, isFrpsRunning, jstring frp) {
    int i = pick(env, frp);
    return i >= 0 && frp_running(i, true);
}

J(void, setFrpLogListener, jobject l) {
    if (listener) env->DeleteGlobalRef(listener);
    listener = l ? env->NewGlobalRef(l) : nullptr;
}
