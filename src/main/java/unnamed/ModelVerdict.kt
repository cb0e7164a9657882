package unnamed

/** What the model path gives the cancel step: a verdict, or why there is none. */
sealed interface ModelVerdict

/** The model's answer; [cached] when it came from the verdict cache instead of the model. */
data class LlmVerdict(@JvmField val isSpam: Boolean, @JvmField val cached: Boolean) : ModelVerdict

/** No embed was fetched: the model was busy. */
object NoEmbed : ModelVerdict

/** The model did not answer in time. */
object EmbedTimeout : ModelVerdict

/** No verdict: the service could not be reached or gave none. */
object EmbedFailed : ModelVerdict
