package unnamed

import kotlin.jvm.internal.Ref

/*
 * The keyword edits of the notification screen (KeywordActionCoroutine) on the settings: the
 * hiding words are CalmSettings.customKeywords, the allowing words CalmSettings.allowKeywords.
 */

/** The store the keyword lists are changed in. */
val PolicyViewModel.keywordStore: AppSettings get() = owner

// Mask bit 1024 (customKeywords) is clear, so only the hiding words change.
private fun CalmSettings.withKeywords(words: List<String>): CalmSettings =
    CalmSettings.copy(this, null, null, null, false, null, null, false, null, words, null, null, null, null,
        0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false,
        null, 0L, null, -1025, 16383)

// Mask bit 2048 (allowKeywords) is clear, so only the allowing words change.
private fun CalmSettings.withAllowKeywords(words: List<String>): CalmSettings =
    CalmSettings.copy(this, null, null, null, false, null, null, false, null, null, words, null, null, null,
        0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false,
        null, 0L, null, -2049, 16383)

@Suppress("UNCHECKED_CAST")
private val CalmSettings.keywords: List<String> get() = customKeywords as List<String>

@Suppress("UNCHECKED_CAST")
private val CalmSettings.allowWords: List<String> get() = allowKeywords as List<String>

// A word is added once: one that is already in the list leaves the settings as they are.
fun CalmSettings.addKeyword(word: String): CalmSettings =
    if (word in keywords) this else withKeywords(keywords + word)

fun CalmSettings.addAllowKeyword(word: String): CalmSettings =
    if (word in allowWords) this else withAllowKeywords(allowWords + word)

/** Undo of a removal: the word goes back to the end of its list. */
fun CalmSettings.restoreKeyword(word: String): CalmSettings = addKeyword(word)

fun CalmSettings.restoreAllowKeyword(word: String): CalmSettings = addAllowKeyword(word)

fun CalmSettings.removeKeyword(word: String): CalmSettings = withKeywords(keywords - word)

/** FolderFilterLambda kind 1: the word leaves the allowing words; the settings stay when it is not there. */
fun CalmSettings.removeAllowKeyword(word: String): CalmSettings = FolderFilterLambda(word, Ref.BooleanRef(), 1).invoke(this) as CalmSettings

object ListFilters {
    /** [words] less [word]; the same list when it holds no such word, so the caller sees no change. */
    @JvmStatic
    fun filterKeywords(word: String, words: List<*>): List<*> = if (word in words) words - word else words
}

/** A word moves from the hiding words to the allowing ones. */
fun CalmSettings.moveToAllowKeywords(word: String): CalmSettings = removeKeyword(word).addAllowKeyword(word)

fun CalmSettings.moveToKeywords(word: String): CalmSettings = removeAllowKeyword(word).addKeyword(word)
