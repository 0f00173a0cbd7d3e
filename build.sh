#!/bin/sh
# Packs the resources with aapt under the ids of R.java, then tests the app under Robolectric.
set -e
mvn -q test-compile
cp -r src/main/res target
sed -n '1i<resources>
/class/h; /int/{G; s/.*int \(\w*\) = \(\w*\);\n.* class \(\w*\).*/<public type="\3" name="\1" id="\2" \/>/p}; $a</resources>' \
    src/main/java/com/ralnerex/science14551/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ -I $(find ~/.m2 -name 'android-all-14-*.jar')
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
mvn test
