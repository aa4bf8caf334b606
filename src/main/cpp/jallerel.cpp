#include <jni.h>
#include <string>

#define J(type, name, ...) \
    extern "C" JNIEXPORT type JNICALL Java_jallerel_Jallerel_##name(JNIEnv *env, jclass, ##__VA_ARGS__)

static const char *versions[] = {"0.28.2", "0.29.0", "0.30.0", "0.31.2", "0.32.1",
                                 "0.35.1", "0.36.2", "0.38.0", "0.39.1", "0.42.0"};
static std::string names[10];

static std::string str(JNIEnv *env, jstring s) {
    const char *c = env->GetStringUTFChars(s, nullptr);
    std::string r = c;
    env->ReleaseStringUTFChars(s, c);
    return r;
}

// The version whose name is frp now, or -1
static int pick(JNIEnv *env, jstring frp) {
    std::string name = str(env, frp);
    for (int i = 0; i < 10; i++)
        if (names[i] == name) return i;
    return -1;
}

J(void, _1init) {
    for (int i = 0; i < 10; i++) names[i] = versions[i];
}

#define FRP(i, digits)                                                 \
    J(void, setFrp##digits, jstring v) { names[i] = str(env, v); }     \
    J(jstring, getFrp##digits) { return env->NewStringUTF(names[i].c_str()); }
FRP(0, 0282) FRP(1, 0290) FRP(2, 0300) FRP(3, 0312) FRP(4, 0321)
FRP(5, 0351) FRP(6, 0362) FRP(7, 0380) FRP(8, 0391) FRP(9, 0420)

J(jstring, version, jstring frp) {
    int i = pick(env, frp);
    return env->NewStringUTF(i < 0 ? "" : versions[i]);
}
