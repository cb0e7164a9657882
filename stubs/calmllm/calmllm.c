/*
 * Stand-in for the native library calmllm (the llama runtime behind com.lornetor.app.llm.LlamaNative),
 * which can't be had here. It exports only the JNI functions LlamaNative declares. Its "model" is the
 * plain-text placeholder src/main/assets/models/multilingual-e5-small-q8_0.gguf; it embeds text as hashed
 * character n-grams summed into a unit vector, so texts that share many n-grams come out close.
 *
 * Model format: lines starting with '#' are comments; the first other line is "calmllm-standin 1", then
 *   dim <n>            length of the embedding vector
 *   ngram <lo> <hi>    n-gram lengths, in code points
 *   vocab <a>-<b> ...  code point ranges (hex) the vocabulary covers, what vocabCodepoints returns
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <math.h>

#define MAGIC "calmllm-standin 1"
#define MAX_RANGES 64

struct embedder {
    int dim;
    int ngram_lo, ngram_hi;
    int nranges;
    uint32_t ranges[MAX_RANGES][2];
};

static int cmp_range(const void *a, const void *b)
{
    uint32_t x = ((const uint32_t *) a)[0], y = ((const uint32_t *) b)[0];
    return x < y ? -1 : x > y;
}

/* Reads the model file; NULL when it is missing or not in the format above. */
static struct embedder *load_model(const char *path)
{
    FILE *f = fopen(path, "r");
    if (f == NULL) return NULL;
    struct embedder *e = calloc(1, sizeof *e);
    char line[4096];
    int seen_magic = 0, ok = 1;
    while (ok && fgets(line, sizeof line, f) != NULL) {
        line[strcspn(line, "\r\n")] = 0;
        if (line[0] == '#' || line[0] == 0) continue;
        if (!seen_magic) {
            ok = strcmp(line, MAGIC) == 0;
            seen_magic = 1;
        } else if (strncmp(line, "dim ", 4) == 0) {
            ok = sscanf(line + 4, "%d", &e->dim) == 1 && e->dim > 0;
        } else if (strncmp(line, "ngram ", 6) == 0) {
            ok = sscanf(line + 6, "%d %d", &e->ngram_lo, &e->ngram_hi) == 2
                && e->ngram_lo > 0 && e->ngram_lo <= e->ngram_hi;
        } else if (strncmp(line, "vocab ", 6) == 0) {
            char *tok = strtok(line + 6, " ");
            for (; ok && tok != NULL; tok = strtok(NULL, " ")) {
                unsigned a, b;
                ok = e->nranges < MAX_RANGES && sscanf(tok, "%x-%x", &a, &b) == 2 && a <= b && b <= 0x10FFFF;
                if (ok) {
                    e->ranges[e->nranges][0] = a;
                    e->ranges[e->nranges][1] = b;
                    e->nranges++;
                }
            }
        } else {
            ok = 0;
        }
    }
    fclose(f);
    if (!ok || !seen_magic || e->dim == 0 || e->ngram_lo == 0) {
        free(e);
        return NULL;
    }
    /* Sorted by start, so vocabCodepoints comes out ascending, as the caller's binary search needs. */
    qsort(e->ranges, e->nranges, sizeof e->ranges[0], cmp_range);
    return e;
}

/* UTF-8 to code points; a malformed byte becomes U+FFFD. Returns the count. */
static int decode_utf8(const unsigned char *s, int len, uint32_t *out)
{
    int n = 0, i = 0;
    while (i < len) {
        unsigned c = s[i];
        int extra = c < 0x80 ? 0 : (c >> 5) == 6 ? 1 : (c >> 4) == 14 ? 2 : (c >> 3) == 30 ? 3 : -1;
        uint32_t cp = extra == 0 ? c : extra == 1 ? c & 0x1F : extra == 2 ? c & 0x0F : c & 0x07;
        int k = 1;
        for (; extra > 0 && k <= extra && i + k < len && (s[i + k] & 0xC0) == 0x80; k++)
            cp = (cp << 6) | (s[i + k] & 0x3F);
        if (extra < 0 || k != extra + 1) {
            cp = 0xFFFD;
            k = 1;
        }
        out[n++] = cp;
        i += k;
    }
    return n;
}

/* Lower case for Latin, Latin-1, Greek and Cyrillic capitals, so case alone does not move a text. */
static uint32_t fold(uint32_t c)
{
    if ((c >= 'A' && c <= 'Z') || (c >= 0xC0 && c <= 0xDE && c != 0xD7) || (c >= 0x391 && c <= 0x3A9)
        || (c >= 0x410 && c <= 0x42F)) return c + 0x20;
    if (c >= 0x400 && c <= 0x40F) return c + 0x50;
    return c;
}

static void add_gram(const struct embedder *e, const uint32_t *g, int n, float *v)
{
    uint64_t h = 0xcbf29ce484222325ULL ^ (uint64_t) n;  /* FNV-1a, seeded by the length */
    for (int i = 0; i < n; i++)
        for (int b = 0; b < 4; b++) {
            h ^= (g[i] >> (8 * b)) & 0xFF;
            h *= 0x100000001b3ULL;
        }
    /* The top bit picks the sign, so unrelated n-grams sharing a slot tend to cancel, not pile up. */
    v[h % (uint64_t) e->dim] += (h >> 63) ? -1.0f : 1.0f;
}

/* Folds case, turns each run of spaces and controls into one space, pads both ends with one, sums the
 * hashed n-grams of every length from ngram_lo to ngram_hi, and scales the sum to unit length. */
static void embed_codepoints(const struct embedder *e, const uint32_t *cps, int n, float *v)
{
    uint32_t *t = malloc((n + 2) * sizeof *t);
    int len = 0;
    t[len++] = ' ';
    for (int i = 0; i < n; i++) {
        uint32_t c = cps[i] <= 0x20 ? ' ' : fold(cps[i]);
        if (c != ' ' || t[len - 1] != ' ') t[len++] = c;
    }
    if (t[len - 1] != ' ') t[len++] = ' ';
    memset(v, 0, e->dim * sizeof *v);
    int grams = 0;
    for (int g = e->ngram_lo; g <= e->ngram_hi; g++)
        for (int i = 0; i + g <= len; i++, grams++)
            add_gram(e, t + i, g, v);
    /* A text shorter than the shortest n-gram still gets a vector: its whole padded form. */
    if (grams == 0) add_gram(e, t, len, v);
    free(t);
    double norm = 0;
    for (int i = 0; i < e->dim; i++) norm += (double) v[i] * v[i];
    norm = sqrt(norm);
    for (int i = 0; i < e->dim; i++) v[i] = (float) (v[i] / norm);
}

JNIEXPORT jstring JNICALL Java_com_lornetor_app_llm_LlamaNative_cpuVariant(JNIEnv *env, jobject self)
{
    /* The instruction set this build was compiled for, as the real library names the variant it loaded. */
#if defined(__aarch64__)
    const char *variant = "arm64"
#if defined(__ARM_FEATURE_DOTPROD)
        "+dotprod"
#endif
#if defined(__ARM_FEATURE_MATMUL_INT8)
        "+i8mm"
#endif
        ;
#elif defined(__x86_64__)
    const char *variant = "x86_64"
#if defined(__AVX2__)
        "+avx2"
#endif
        ;
#else
    const char *variant = "generic";
#endif
    return (*env)->NewStringUTF(env, variant);
}

JNIEXPORT jintArray JNICALL Java_com_lornetor_app_llm_LlamaNative_vocabCodepoints(JNIEnv *env, jobject self,
                                                                                jlong handle)
{
    const struct embedder *e = (const struct embedder *) (intptr_t) handle;
    if (e == NULL) return NULL;
    jint *cps = NULL;
    int n = 0, cap = 0;
    int64_t last = -1;
    for (int r = 0; r < e->nranges; r++) {
        for (int64_t c = e->ranges[r][0]; c <= e->ranges[r][1]; c++) {
            if (c <= last) continue;  /* overlapping ranges list a code point once */
            if (n == cap) {
                cap = cap ? cap * 2 : 1024;
                cps = realloc(cps, cap * sizeof *cps);
            }
            cps[n++] = (jint) c;
            last = c;
        }
    }
    jintArray out = (*env)->NewIntArray(env, n);
    if (out != NULL && n > 0) (*env)->SetIntArrayRegion(env, out, 0, n, cps);
    free(cps);
    return out;
}

/* 0 when the model file is missing or not a stand-in model. The stand-in runs on the calling thread,
 * so the thread count and the core list are not used. */
JNIEXPORT jlong JNICALL Java_com_lornetor_app_llm_LlamaNative_loadEmbedder(JNIEnv *env, jobject self,
                                                                           jstring modelPath, jint nThreads,
                                                                           jintArray ignoredCores)
{
    if (modelPath == NULL) return 0;
    const char *path = (*env)->GetStringUTFChars(env, modelPath, NULL);
    if (path == NULL) return 0;
    struct embedder *e = load_model(path);
    (*env)->ReleaseStringUTFChars(env, modelPath, path);
    return (jlong) (intptr_t) e;
}

/* null on a released handle or a null text; the caller treats null as a failed embed. */
JNIEXPORT jfloatArray JNICALL Java_com_lornetor_app_llm_LlamaNative_embed(JNIEnv *env, jobject self, jlong handle,
                                                                          jbyteArray text)
{
    const struct embedder *e = (const struct embedder *) (intptr_t) handle;
    if (e == NULL || text == NULL) return NULL;
    jsize len = (*env)->GetArrayLength(env, text);
    unsigned char *bytes = malloc(len + 1);
    (*env)->GetByteArrayRegion(env, text, 0, len, (jbyte *) bytes);
    uint32_t *cps = malloc((len + 1) * sizeof *cps);
    int n = decode_utf8(bytes, len, cps);
    float *v = malloc(e->dim * sizeof *v);
    embed_codepoints(e, cps, n, v);
    jfloatArray out = (*env)->NewFloatArray(env, e->dim);
    if (out != NULL) (*env)->SetFloatArrayRegion(env, out, 0, e->dim, v);
    free(v);
    free(cps);
    free(bytes);
    return out;
}

/* The real runtime runs one throwaway decode so the next embed finds its buffers ready; the stand-in runs
 * one embedding pass over a single space and drops it. */
JNIEXPORT void JNICALL Java_com_lornetor_app_llm_LlamaNative_warmup(JNIEnv *env, jobject self, jlong handle)
{
    const struct embedder *e = (const struct embedder *) (intptr_t) handle;
    if (e == NULL) return;
    uint32_t space = ' ';
    float *v = malloc(e->dim * sizeof *v);
    embed_codepoints(e, &space, 1, v);
    free(v);
}

JNIEXPORT void JNICALL Java_com_lornetor_app_llm_LlamaNative_freeEmbedder(JNIEnv *env, jobject self, jlong handle)
{
    free((struct embedder *) (intptr_t) handle);
}
