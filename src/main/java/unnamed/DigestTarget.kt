package unnamed

import android.content.Context
import com.lornetor.app.R

/** Tag 16: one digest group in the collapsed text, as "app: count". */
class DigestTarget(val context: Context, val tag: Int) : (DigestGroup) -> CharSequence {
    override fun invoke(group: DigestGroup): CharSequence =
        context.getString(R.string.digest_group_count, group.appLabel, group.count)
}
