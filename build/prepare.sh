#!/usr/bin/env bash
# Prepares what Maven compiles and tests: the sources less the README's left-out list, R.java and the
# resource table and assets from aapt, the stand-in native library, the AndroidX classes out of their AARs,
# and Robolectric's test config.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk

# The one list of left-out files: the README lines "- `path`: reason" between the two markers.
sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/s/^- `\([^`]*\)`.*/\1/p' "$top/README.md" > "$out/left-out.txt"
rm -rf "$out/src" "$out/classes/unnamed" "$out/classes/com/lornetor" && mkdir -p "$out/src"
(cd "$top/src/main/java" && find . -type f -printf '%P\n' | grep -vxF -f "$out/left-out.txt" | tar -cf - -T - | tar -xf - -C "$out/src")

# The AARs' classes read their resources through R classes of their own packages, with the ids of the one
# merged table, as in an Android build; aar_res.py writes the plain part of their tables and names those packages.
extra=$(python3 "$top/build/aar_res.py" "$out"/aars/*.aar "$out/aar-res")
aapt package -f -m -J "$out/src" -F "$out/resources.ap_" -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" -S "$out/aar-res" --auto-add-overlay --extra-packages "$extra" \
  -A "$top/src/main/assets" -0 gguf -I "$framework"

# The stand-in for the native library calmllm (stubs/), built for this machine; the tests find it through
# java.library.path (pom.xml). The JNI headers come with the JDK that runs the build.
jdk=$(java -XshowSettings:properties -version 2>&1 | sed -n 's/^ *java\.home = //p')
mkdir -p "$out/native"
gcc -shared -fPIC -O2 -fvisibility=hidden -I "$jdk/include" -I "$jdk/include/linux" \
  -o "$out/native/libcalmllm.so" "$top/stubs/calmllm/calmllm.c" -lm

# Maven puts no AAR on a class path: their classes go with the app's, as an Android build merges them.
if [ ! -f "$out/aars.done" ]; then
  mkdir -p "$out/classes" "$out/test-classes"
  for aar in "$out"/aars/*.aar; do
    dest="$out/classes"
    case $(basename "$aar") in monitor-*) dest="$out/test-classes" ;; esac
    unzip -p "$aar" classes.jar > "$out/aar-classes.jar"
    unzip -o -q "$out/aar-classes.jar" -d "$dest"
  done
  rm -f "$out/aar-classes.jar"
  touch "$out/aars.done"
fi

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.lornetor.app
PROPS
