#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources,
# working directory = module base dir). Does what AGP would do for a unit-test build:
#   1. unpack every AAR (list from target/aars.txt): classes.jar (+ libs/*.jar) -> target/classes,
#      res/ -> target/aar/NNN-name/res (patched so that aapt v1 accepts it, see fix_res)
#   2. build a tiny stub "android" package holding framework attrs newer than API 29 that the
#      AARs' declare-styleables need (real ids taken from android.R$attr in android-all)
#   3. aapt v1: app res + all AAR res -> target/resources.ap_ and R.java for the app packages
#   4. R classes for every AAR package (symbols of the AAR's R.txt, ids of the final app)
#   5. com/android/tools/test_config.properties for Robolectric (binary resources mode)
# A module without src/main/AndroidManifest.xml (stubs) gets step 1's classes only.
# Needs (Debian): aapt android-framework-res unzip; javap, java (build/Jetify.java).
# Args: $1 = extra app packages (colon separated, may be empty), $2 = android-all jar.
set -euo pipefail

EXTRA_PKGS=${1:-}
ANDROID_ALL=${2:?android-all jar path}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# framework attrs (API 30+) referenced by AAR declare-styleables / the manifest; extend when aapt says
# "unable to find attribute android:XXX" or "No resource identifier found for attribute 'XXX'"
STUB_ATTRS=${STUB_ATTRS:-"lStar"}

T=$PWD/target
W=$T/aar
GEN=$T/generated-sources/r
CLS=$T/classes
MANIFEST=$PWD/src/main/AndroidManifest.xml
ASSETS=$PWD/src/main/assets

for tool in aapt unzip javap; do
  command -v $tool >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "android-res.sh: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$W" "$GEN"
mkdir -p "$W" "$GEN" "$CLS" "$T/test-classes/com/android/tools" "$T/tmp"   # tmp: java.io.tmpdir of the tests

# --- patch AAR resources written for aapt2 so that aapt v1 (Android 10) accepts them -------------
files_with() { grep -rlZ -E "$@" 2>/dev/null || true; }   # NUL-separated list, never fails
fix_res() {
  local r=$1
  # drop configs for API 30+ (they use framework resources that API-29 framework-res lacks)
  find "$r" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]$' -exec rm -rf {} +
  # <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>;
  # format= on a framework attr inside <declare-styleable> (aapt v1: "has already been defined")
  files_with '<id name=|<attr format="[^"]*" name="android:' "$r" |
    xargs -0 -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
  # forward references to ids declared later in the same file (aapt v1 wants @+id)
  files_with '"@id/' "$r" | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  # <dimen>30%</dimen> -> fraction item
  files_with '<dimen name="[^"]+">[^<]*%</dimen>' "$r" |
    xargs -0 -r sed -i -E 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt2 <macro>s (material >= 1.7): inline every @macro/name, then drop the definitions
  if grep -rqs '<macro ' "$r"; then
    cat "$r"/values*/*.xml | sed -n -E 's%^\s*<macro name="([^"]+)">([^<]*)</macro>.*%s#@macro/\1([^a-zA-Z0-9_]|$)#\2\\1#g%p' > "$W/macros.sed"
    files_with '<macro ' "$r" | xargs -0 -r sed -i -E '/<macro /d'
    files_with '@macro/' "$r" | xargs -0 -r sed -i -E -f "$W/macros.sed"
  fi
}

# --- 1. unpack AARs ------------------------------------------------------------------------------
RES_ARGS=()
n=0
AARS=(); TEST_AARS=()
[ -s "$T/aars.txt" ] && { IFS=: read -r -a AARS < "$T/aars.txt" || true; }
[ -s "$T/aars-test.txt" ] && { IFS=: read -r -a TEST_AARS < "$T/aars-test.txt" || true; }
# test-scope AARs (e.g. androidx.test:monitor from robolectric): classes only, into target/test-classes
for aar in "${TEST_AARS[@]}"; do
  case ":${AARS[*]}:" in *"$aar"*) continue ;; esac
  unzip -q -o -p "$aar" classes.jar > "$W/test-classes.jar" 2>/dev/null && [ -s "$W/test-classes.jar" ] &&
    unzip -qq -o "$W/test-classes.jar" -d "$T/test-classes"
done
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  n=$((n + 1))
  d=$W/$(printf %03d $n)-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$CLS"; fi
  done
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 > "$d/package"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fix_res "$d/res"
    RES_ARGS+=(-S "$d/res")
  fi
done

rm -rf "$CLS/module-info.class" "$CLS/META-INF/versions" "$CLS/META-INF/MANIFEST.MF"
# AARs still compiled against the old support library: their android.support.* references -> AndroidX
JARS=(); for d in "$W"/[0-9]*; do for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && JARS+=("$j"); done; done
[ ${#JARS[@]} -eq 0 ] || java "$(dirname "$0")/Jetify.java" "$CLS" "${JARS[@]}"
[ -f "$MANIFEST" ] || { echo "android-res.sh: $n AARs unpacked (no manifest: classes only)"; exit 0; }

# --- app resources (layouts are written in data binding's processed form: no <layout> wrapper) ---
cp -r "$PWD/src/main/res" "$W/app-res"

# --- 2. stub "android" package with the newer framework attrs at their real ids -----------------
mkdir -p "$W/stub/res/values"
echo '<manifest package="android"/>' > "$W/stub/AndroidManifest.xml"
javap -constants -cp "$ANDROID_ALL" 'android.R$attr' > "$W/android-attrs.txt"
{
  echo '<resources>'
  for a in $STUB_ATTRS; do
    id=$(sed -n "s/.* int $a = \([0-9]*\);/\1/p" "$W/android-attrs.txt")
    [ -n "$id" ] || { echo "android-res.sh: android.R.attr.$a not in android-all" >&2; exit 1; }
    printf '  <attr name="%s"/>\n  <public type="attr" name="%s" id="0x%08x"/>\n' "$a" "$a" "$id"
  done
  echo '</resources>'
} > "$W/stub/res/values/attrs.xml"
aapt package -f -x -M "$W/stub/AndroidManifest.xml" -S "$W/stub/res" -F "$W/android-stub.apk"

# --- 3. aapt: resources.ap_ + app R classes --------------------------------------------------------
ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
EXTRA_ARGS=()
[ -n "$EXTRA_PKGS" ] && EXTRA_ARGS=(--extra-packages "$EXTRA_PKGS")
set +e
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" -I "$W/android-stub.apk" \
  -S "$W/app-res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" "${EXTRA_ARGS[@]}" --output-text-symbols "$W" \
  -F "$T/resources.ap_" > "$W/aapt.log" 2>&1
rc=$?
set -e
# the stub package makes aapt's ResTable print harmless "ResourceType W" lines; hide those
grep -v -e '^ResourceType W' -e 'has no default translation' -e 'Package not found for resource #0101' "$W/aapt.log" >&2 || true
[ $rc -eq 0 ] || { echo "android-res.sh: aapt failed (full log: $W/aapt.log)" >&2; exit $rc; }

# --- 4. R classes for the AAR packages (like AGP: the library's R.txt names, the app's ids) --------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for d in "$W"/[0-9]*; do
  pkg=$(cat "$d/package"); [ -n "$pkg" ] || continue
  case ":$APP_PKG:$EXTRA_PKGS:" in *":$pkg:"*) continue ;; esac
  if [ -s "$d/R.txt" ]; then echo "$pkg $d/R.txt"
  elif [ ! -f "$d/R.txt" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then echo "$pkg $W/R.txt"; fi
done > "$W/r-txt.list"
awk -v gen="$GEN" '
  FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; isarr[$2 " " $3] = ($1 == "int[]"); next }
  { pkg = $1
    if (!(pkg in np)) { np[pkg] = 0; pkgs[++n] = pkg }
    while ((getline line < $2) > 0) {
      split(line, f, " "); k = f[2] " " f[3]
      if ((pkg SUBSEP k) in done) continue
      done[pkg SUBSEP k] = 1
      if (k in val) { v = val[k]; a = isarr[k] } else { miss[pkg]++; a = (f[1] == "int[]"); v = a ? "{}" : "0" }
      if (!((pkg SUBSEP f[2]) in body)) types[pkg, ++np[pkg]] = f[2]
      body[pkg, f[2]] = body[pkg, f[2]] "    public static " (a ? "int[] " : "int ") f[3] " = " v ";\n"
    }
    close($2) }
  END {
    for (i = 1; i <= n; i++) {
      pkg = pkgs[i]; dir = pkg; gsub(/\./, "/", dir); dir = gen "/" dir; out = dir "/R.java"
      system("mkdir -p \"" dir "\"")
      print "package " pkg ";\npublic final class R {" > out
      for (j = 1; j <= np[pkg]; j++) { t = types[pkg, j]; printf "  public static final class %s {\n%s  }\n", t, body[pkg, t] > out }
      print "}" > out
      close(out)
      if (miss[pkg]) printf "android-res.sh: %s: %d symbols of its R.txt are not in the app (only in dropped -v30+ dirs, or stale): R fields = 0\n", pkg, miss[pkg] > "/dev/stderr"
    }
  }' "$W/R.txt" "$W/r-txt.list"

# --- 5. Robolectric test config (binary resources) ---------------------------------------------
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$T/resources.ap_"
  [ -d "$ASSETS" ] && echo "android_merged_assets=$ASSETS"
  echo "android_custom_package=$APP_PKG"
} > "$T/test-classes/com/android/tools/test_config.properties"

echo "android-res.sh: $n AARs, $(find "$GEN" -name R.java | wc -l) R classes, $(du -k "$T/resources.ap_" | cut -f1) KiB resources.ap_"
