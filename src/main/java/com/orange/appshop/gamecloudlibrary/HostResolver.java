package com.orange.appshop.gamecloudlibrary;

/**
 * The library's server addresses, pins and keys are held hidden; nothing here decodes them, so every
 * request that needs one ends in its error path.
 */
final class HostResolver {
    private HostResolver() {
    }

    static String decryptString(String hidden) {
        return "";
    }
}
