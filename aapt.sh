#!/usr/bin/env bash
# Run by the pom: fetches the AndroidX libraries (AARs unless :jar), unpacks their classes and
# compiles their res/ and src/main/res in aapt, keeping the ids that R.java gives.
set -euo pipefail
cd "$(dirname "$0")"
libs="androidx.activity:activity:1.1.0 androidx.annotation:annotation:1.1.0:jar
androidx.annotation:annotation-experimental:1.0.0 androidx.appcompat:appcompat:1.2.0
androidx.appcompat:appcompat-resources:1.2.0 androidx.arch.core:core-common:2.1.0:jar
androidx.arch.core:core-runtime:2.1.0 androidx.biometric:biometric:1.1.0
androidx.cardview:cardview:1.0.0 androidx.collection:collection:1.1.0:jar
androidx.constraintlayout:constraintlayout:1.1.3
androidx.constraintlayout:constraintlayout-solver:1.1.3:jar
androidx.coordinatorlayout:coordinatorlayout:1.1.0 androidx.core:core:1.3.2
androidx.cursoradapter:cursoradapter:1.0.0 androidx.customview:customview:1.0.0
androidx.drawerlayout:drawerlayout:1.0.0 androidx.fragment:fragment:1.2.5
androidx.interpolator:interpolator:1.0.0 androidx.lifecycle:lifecycle-common:2.2.0:jar
androidx.lifecycle:lifecycle-livedata:2.0.0 androidx.lifecycle:lifecycle-livedata-core:2.2.0
androidx.lifecycle:lifecycle-runtime:2.2.0 androidx.lifecycle:lifecycle-viewmodel:2.2.0
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.2.0 androidx.loader:loader:1.0.0
androidx.recyclerview:recyclerview:1.1.0 androidx.savedstate:savedstate:1.0.0
androidx.transition:transition:1.2.0 androidx.vectordrawable:vectordrawable:1.1.0
androidx.vectordrawable:vectordrawable-animated:1.1.0
androidx.versionedparcelable:versionedparcelable:1.1.0 androidx.viewpager:viewpager:1.0.0
androidx.viewpager2:viewpager2:1.0.0 com.google.android.material:material:1.2.1
androidx.test:monitor:1.8.0"
t=$PWD/target
mkdir -p "$t/libs" "$t/classes" "$t/pins/values" "$t/generated-sources/r"
# Their POMs name dependencies without <type>aar</type>, so a POM of ours names each one alone.
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>libs</artifactId>'
  echo '<version>1</version><dependencies>'
  for lib in $libs; do
    IFS=: read -r g a v type _ <<< "$lib:aar"
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version>"
    echo "<type>$type</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
    echo '</exclusion></exclusions></dependency>'
  done
  echo '</dependencies></project>'
} > "$t/libs/pom.xml"
mvn -q -f "$t/libs/pom.xml" dependency:copy-dependencies -DoutputDirectory="$t/libs"
res=() packages=()
for file in "$t"/libs/*.jar "$t"/libs/*.aar; do
  if [ "${file%.aar}" != "$file" ]; then
    dir=${file%.aar}
    mkdir -p "$dir" && (cd "$dir" && jar xf "$file")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    file=$dir/classes.jar
  fi
  (cd "$t/classes" && jar xf "$file" && rm -rf META-INF)
done
# One <public> line for each R.java entry that src/main/res defines: a value, an @+id or a file.
{
  cat src/main/res/values/*.xml | tr -s '\n ' ' ' | grep -o '<[a-z]* name="[^"]*"' | sed 's/<\([a-z]*\) name="\(.*\)"/\1 \2/'
  grep -rho '@+id/[A-Za-z0-9_]*' src/main/res | sed 's,@+id/,id ,'
  for f in src/main/res/*/*; do
    d=${f%/*} && d=${d##*/} && d=${d%%-*} && b=${f##*/}
    [ "$d" = values ] || echo "$d ${b%%.*}"
  done
} | awk 'NR == FNR { n = $2; gsub(/\./, "_", n); name[$1 " " n] = $2; next }
  /static final class/ { type = $5 }
  / = 0x/ && (type " " $4) in name {
    n = name[type " " $4]; sub(/;/, "", $6)
    if (type == "id") print "<item type=\"id\" name=\"" n "\"/>"
    print "<public type=\"" type "\" name=\"" n "\" id=\"" $6 "\"/>"
  }' - src/main/java/com/example/accessvault/R.java \
  | { echo '<resources>'; sort -u; echo '</resources>'; } > "$t/pins/values/public.xml"
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res -S "$t/pins" "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The committed R.java is the app's R.
rm "$t/generated-sources/r/com/example/accessvault/R.java"
