#!/bin/sh
# Run by the build from target/: unpacks each AAR's classes into classes/, then Debian's aapt
# makes R (in r/) and the resource apk cylalin.apk that Robolectric reads.
set -e
rm -rf aar r
mkdir -p aar r classes
res=
pkgs=
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'; fi
  if [ -d "$d/res" ]; then
    # aapt v1 reads no short <id name=…/> tag
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt p -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F cylalin.apk --extra-packages "${pkgs#:}"
