/* Stand-in for the MSA OAID SDK's native library libmsaoaidsec.so: an empty shared library, built by
   the build for this machine, so that BaseApplication's System.loadLibrary("msaoaidsec") succeeds. */
