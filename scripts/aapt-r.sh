#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unzips the AARs that
# target/aar-main.txt and target/aar-test.txt list, puts their classes in target/classes
# (test-only ones in target/test-classes), and has aapt make R.java for the app and for each
# AAR with resources, and target/app-resources.ap_ that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || { echo "apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
gen=target/generated-sources/r
rm -rf target/aars "$gen"
mkdir -p target/classes target/test-classes "$gen" target/merged-assets

# unzip AAR $1 into dir $2, and its jars into dir $3
unpack() {
  mkdir -p "$2" && unzip -qo "$1" -d "$2"
  for j in "$2/classes.jar" "$2"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$3"; done
  return 0
}

res_args=(-S src/main/res)
pkgs=()
IFS=: read -r -a main_aars < target/aar-main.txt || true
for f in "${main_aars[@]}"; do
  d="target/aars/$(echo "$f" | awk -F/ '{print $(NF-3)"."$NF}' | sed "s/.aar$//")"
  unpack "$f" "$d" target/classes
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # only an AAR whose R.txt is not empty reads its own R
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
IFS=: read -r -a test_aars < target/aar-test.txt || true
for f in "${test_aars[@]}"; do
  grep -qF "$f" target/aar-main.txt || unpack "$f" "target/aars/test/$(basename "$f" .aar)" target/test-classes
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$gen" -F target/app-resources.ap_ \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
