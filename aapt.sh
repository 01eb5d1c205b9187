#!/bin/sh
# The AARs' classes into target/classes, all resources into target/app.ap_, R.java for the app and each
# library, then the view binding classes (binding.py).
set -e
[ -f target/app.ap_ ] && [ -z "$(find pom.xml binding.py src/main/AndroidManifest.xml src/main/res -newer target/app.ap_)" ] && exit 0
T=target; A=$T/aar; X=$A/x
rm -rf $X; mkdir -p $X/ids/res/values $T/classes $T/generated-sources/r
S=; P=
for f in $A/*.aar; do
  d=$X/$(basename $f .aar); unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# aapt1 knows no <id name=".."/>, rejects a format on android: attrs, and needs ids declared before a forward @id
find $X -path '*/res/values*' -name '*.xml' | xargs -r sed -i -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
{ echo '<resources>'; awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' $X/*/R.txt | sort -u; echo '</resources>'; } > $X/ids/res/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -S $X/ids/res \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app.ap_ --extra-packages ${P#:}
python3 binding.py
