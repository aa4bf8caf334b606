JDK := $(realpath $(dir $(realpath $(shell which javac)))..)
CP := build:/usr/share/java/junit4.jar

all:
	javac -d build $(shell find src/main/java stubs/go -name '*.java')
	g++ -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o build/libgojni.so src/main/cpp/*.cpp $(wildcard stubs/*.cpp)

test: all
	javac -d build -cp $(CP) src/test/java/jallerel/*.java
	java -Djava.library.path=build -cp $(CP) org.junit.runner.JUnitCore jallerel.JallerelTest

.PHONY: all test
