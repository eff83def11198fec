#!/usr/bin/env bash
# Links the manifest and res/ with aapt2 into the resource table that Robolectric loads,
# each resource at the id that R.java gives it. Argument: the build's output folder.
set -euo pipefail
out=${1:-target}
mkdir -p "$out"

# One stable id for each field of R.java; a style's name has dots where its field has underscores.
awk '/static final class/ { type = $5 }
  /public static int/ {
    name = $4; id = $6; sub(/;/, "", id)
    if (type == "style") gsub(/_/, ".", name)
    print "com.IxteLor.android:" type "/" name " = " id
  }' src/main/java/com/IxteLor/android/R.java > "$out/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$out/res.zip"
aapt2 link -o "$out/app.apk" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --stable-ids "$out/stable-ids.txt" "$out/res.zip"
