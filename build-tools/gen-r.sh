#!/usr/bin/env bash
# Usage: gen-r.sh <unpacked main AARs dir> <src/main dir> <R.java out dir> <resources .ap_ out> <work dir>
# Runs Debian's aapt (v1) over the app's res/ and every AAR's res/: R.java for the app package and
# every AAR package (--extra-packages), plus the binary resource APK (with assets/) that Robolectric
# loads (android_resource_apk).
set -euo pipefail
AARS="$1"; MAIN="$2"; OUTJ="$3"; APK="$4"; WORK="$5"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$WORK" "$OUTJ"; mkdir -p "$WORK" "$OUTJ" "$(dirname "$APK")"
S_ARGS=(); PKGS=()
[ -d "$MAIN/res" ] && S_ARGS+=(-S "$MAIN/res")
for d in "$AARS"/*/; do
  name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then PKGS+=("$p"); fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$WORK/$name"
    S_ARGS+=(-S "$WORK/$name")
  fi
done
python3 "$(dirname "$0")/prep-res.py" "$WORK"
A_ARGS=(); [ -d "$MAIN/assets" ] && A_ARGS+=(-A "$MAIN/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MAIN/AndroidManifest.xml" -I "$FRAMEWORK" \
  -J "$OUTJ" -F "$APK" --extra-packages "$EXTRA" "${A_ARGS[@]}" "${S_ARGS[@]}"
echo "gen-r: $(find "$OUTJ" -name R.java | wc -l) R.java files"
