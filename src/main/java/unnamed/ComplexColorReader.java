/*
 * Reads attribute values from a TypedArray, using the attached XML parser to check whether each
 * attribute was actually written. It also builds up the array's changing-configuration bits across
 * reads. getComplexColor returns a MeasuredRun built from a color literal, from an inflated
 * resource, or from a zero fallback. getFloatAttr returns the stored float or the caller's
 * default. Every read path ORs the array's configurations into changingConfigurations.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ComplexColorReader {
    public final XmlPullParser parser;
    public int[] attrIndices;
    public int changingConfigurations;
    public int depth;
    public final l7 buffer;

    public ComplexColorReader(XmlResourceParser parser) {
        this.parser = parser;
        this.changingConfigurations = 0;
        l7 state = new l7((byte) 11);
        state.f = new float[64];
        this.buffer = state;
    }

    public final void addChangingConfigurations(int configs) {
        // Bits only accumulate here; no method in this class clears them after construction.
        changingConfigurations = configs | changingConfigurations;
    }

    public final MeasuredRun getComplexColor(TypedArray a, Resources.Theme theme, String attrName, int index) {
        MeasuredRun result;
        XmlPullParser parser = this.parser;
        // When the attribute is absent from the XML, the TypedArray value is never read and the
        // result is MeasuredRun(null, 0).
        if (ScrollActions.hasAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            a.getValue(index, value);
            // Types 28..31 hold a plain color literal rather than a resource reference
            if (value.type >= 28 && value.type <= 31) {
                int data = value.data;
                result = new MeasuredRun(null, data);
                addChangingConfigurations(a.getChangingConfigurations());
            } else {
                Resources resources = a.getResources();
                int id = a.getResourceId(index, 0);
                // Any exception from inflation is logged and treated like a null result, so a
                // resource that fails to inflate falls back to MeasuredRun(null, 0) instead of
                // propagating.
                try {
                    result = MeasuredRun.inflate(resources, id, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    result = null;
                }
                if (result != null) {
                    addChangingConfigurations(a.getChangingConfigurations());
                    return result;
                }
                result = new MeasuredRun(null, 0);
                addChangingConfigurations(a.getChangingConfigurations());
            }
        } else {
            result = new MeasuredRun(null, 0);
            addChangingConfigurations(a.getChangingConfigurations());
        }
        return result;
    }

    public final float getFloatAttr(TypedArray a, String attrName, int index, float defaultValue) {
        if (ScrollActions.hasAttribute(parser, attrName)) {
            // When the parser lacks the attribute, the default is returned unchanged, yet the
            // configuration bits are still merged below.
            defaultValue = a.getFloat(index, defaultValue);
        }
        addChangingConfigurations(a.getChangingConfigurations());
        return defaultValue;
    }
}
