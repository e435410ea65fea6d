/*
 * Stand-in for the Xamarin.Android runtime's native library (libmonodroid). mono.android.Runtime.bind
 * binds one native method of a Java peer to a libffi closure; each call of that method boxes its
 * arguments (object, int, double, boolean) and hands the peer, the method's name and the arguments to
 * mono.android.Runtime.dispatch, where the real runtime would call the managed handler.
 */
#include <jni.h>
#include <ffi.h>
#include <stdarg.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    ffi_cif cif;
    ffi_type *types[258];
    char kinds[256]; /* one letter an argument after the peer: L, I, D or Z */
    int count;
    char *name;
    jclass runtime;
    jmethodID dispatch;
} binding;

static jobject box(JNIEnv *env, const char *class_name, const char *signature, ...) {
    va_list values;
    jclass boxed = (*env)->FindClass(env, class_name);
    jmethodID value_of = (*env)->GetStaticMethodID(env, boxed, "valueOf", signature);
    va_start(values, signature);
    jobject result = (*env)->CallStaticObjectMethodV(env, boxed, value_of, values);
    va_end(values);
    return result;
}

static void forward(ffi_cif *cif, void *result, void **args, void *data) {
    binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobject peer = *(jobject *) args[1];
    jobjectArray arguments = (*env)->NewObjectArray(env, b->count, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (int i = 0; i < b->count; i++) {
        void *arg = args[i + 2];
        jobject value;
        switch (b->kinds[i]) {
        case 'I': value = box(env, "java/lang/Integer", "(I)Ljava/lang/Integer;", *(jint *) arg); break;
        case 'D': value = box(env, "java/lang/Double", "(D)Ljava/lang/Double;", *(jdouble *) arg); break;
        case 'Z': value = box(env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", (jint) *(jboolean *) arg); break;
        default: value = *(jobject *) arg;
        }
        (*env)->SetObjectArrayElement(env, arguments, i, value);
    }
    (*env)->CallStaticVoidMethod(env, b->runtime, b->dispatch, peer, (*env)->NewStringUTF(env, b->name), arguments);
}

/* Reads "(...)V" into b; 0 for a signature with another argument or return type. */
static int parse(binding *b, const char *signature) {
    const char *p = signature + 1;
    b->count = 0;
    while (*p && *p != ')' && b->count < 256) {
        ffi_type *type;
        char kind = *p;
        if (kind == 'L' || kind == '[') {
            while (*p == '[')
                p++;
            if (*p == 'L')
                p = strchr(p, ';');
            if (!p)
                return 0;
            kind = 'L';
            type = &ffi_type_pointer;
        } else if (kind == 'I') {
            type = &ffi_type_sint32;
        } else if (kind == 'D') {
            type = &ffi_type_double;
        } else if (kind == 'Z') {
            type = &ffi_type_uint8;
        } else {
            return 0;
        }
        b->kinds[b->count] = kind;
        b->types[2 + b->count++] = type;
        p++;
    }
    return signature[0] == '(' && p[0] == ')' && p[1] == 'V' && p[2] == '\0';
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass peer, jstring name, jstring signature) {
    const char *method = (*env)->GetStringUTFChars(env, name, NULL);
    const char *sig = (*env)->GetStringUTFChars(env, signature, NULL);
    binding *b = calloc(1, sizeof(binding));
    void *code;
    ffi_closure *closure = NULL;
    b->types[0] = b->types[1] = &ffi_type_pointer; /* JNIEnv *, the peer */
    if (!parse(b, sig)) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), sig);
    } else if (ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, b->count + 2, &ffi_type_void, b->types) != FFI_OK
            || !(closure = ffi_closure_alloc(sizeof(ffi_closure), &code))
            || ffi_prep_closure_loc(closure, &b->cif, forward, b, code) != FFI_OK) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), method);
    } else {
        JNINativeMethod native = { (char *) method, (char *) sig, code };
        b->name = strdup(method);
        b->runtime = (*env)->NewGlobalRef(env, runtime);
        b->dispatch = (*env)->GetStaticMethodID(env, runtime, "dispatch", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)V");
        /* A name or signature that matches no native method leaves NoSuchMethodError pending. */
        if ((*env)->RegisterNatives(env, peer, &native, 1) == 0)
            b = NULL;
    }
    if (b) {
        if (closure)
            ffi_closure_free(closure);
        if (b->runtime)
            (*env)->DeleteGlobalRef(env, b->runtime);
        free(b->name);
        free(b);
    }
    (*env)->ReleaseStringUTFChars(env, name, method);
    (*env)->ReleaseStringUTFChars(env, signature, sig);
}
