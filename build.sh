#!/bin/sh -e
# Packs resources under R.java's ids, then builds and tests.
mkdir -p target/res/values target/test-classes
sed -n -e '1i<resources>' -e '/ class /h;/=0x/{G;s/.* \(.*\)=\(.*\);\n.*class \(.*\) {/<public type="\3" name="\1" id="\2"\/>/p}' -e '$a</resources>' src/main/java/com/quameza/app/R.java > target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
(cd target/test-classes && unzip -p ../monitor-1.8.0.aar classes.jar | jar x)
mvn test
