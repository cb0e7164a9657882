/*
 * JNI singleton over the native "calmllm" library, loaded when the class initializes; loadEmbedder
 * returns a long handle that embed, warmup and freeEmbedder then take.
 */
package com.lornetor.app.llm;

public final class LlamaNative {
    public static final int $stable = 0;

    private LlamaNative() {
    }

    static {
        System.loadLibrary("calmllm");
    }

    public static final LlamaNative INSTANCE = new LlamaNative();

    public final native String cpuVariant();

    public final native int[] vocabCodepoints(long token);

    public final native long loadEmbedder(String modelPath, int nThreads, int[] ignoredCores);

    public final native float[] embed(long handle, byte[] text);

    public final native void warmup(long handle);

    public final native void freeEmbedder(long handle);
}
