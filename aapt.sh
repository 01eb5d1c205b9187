#!/bin/sh
# The AARs' classes into target/classes, all resources into target/app.ap_, R.java and view binding classes.
set -e
[ -f target/app.ap_ ] && [ -z "$(find pom.xml aapt.sh src/main/AndroidManifest.xml src/main/res -newer target/app.ap_)" ] && exit 0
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
# Per layout a <Layout>Binding as Android's build makes it; each start tag stays on one line.
B=$T/generated-sources/r/com/app/micai/tianwen/databinding; mkdir -p $B
for f in src/main/res/layout/*.xml; do
  l=$(basename $f .xml); n=$(echo _$l | sed 's/_\(.\)/\u\1/g')Binding
  awk -v n=$n -v l=$l -v R=com.app.micai.tianwen.R 'function camel(s) { while (match(s, /_./)) s = substr(s, 1, RSTART - 1) toupper(substr(s, RSTART + 1, 1)) substr(s, RSTART + 2); return s }
    match($0, /<[A-Za-z.]+/) { t = substr($0, RSTART + 1, RLENGTH - 1); t = t ~ /\./ ? t : (t == "View" ? "android.view." : "android.widget.") t
      if (!root) root = t
      if (match($0, /@\+id\/[a-z_]+/)) { k++; id[k] = substr($0, RSTART + 5, RLENGTH - 5); ty[k] = t } }
    END { printf "package com.app.micai.tianwen.databinding;\n\npublic final class %s {\n    private final %s root;\n", n, root
      for (i = 1; i <= k; i++) printf "    public final %s %s;\n", ty[i], camel(id[i])
      printf "\n    private %s(%s root) {\n        this.root = root;\n", n, root
      for (i = 1; i <= k; i++) printf "        %s = (%s) root.findViewById(%s.id.%s);\n", camel(id[i]), ty[i], R, id[i]
      printf "    }\n\n    public static %s inflate(android.view.LayoutInflater inflater) {\n        return new %s((%s) inflater.inflate(%s.layout.%s, null, false));\n    }\n\n    public %s getRoot() {\n        return root;\n    }\n}\n", n, n, root, R, l, root }' $f > $B/$n.java
done
