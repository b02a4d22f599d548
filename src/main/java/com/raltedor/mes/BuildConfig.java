package com.raltedor.mes;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.raltedor.mes";
    public static final String API_HTTP = "https://mes.demo.example";
    public static final String COMPANY_LIST_URL = "http://127.0.0.1:8090/1/classes/companies";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "online";
    public static final Boolean online = true;
    public static final int VERSION_CODE = 92;
    public static final String VERSION_NAME = "3.4.5";
}
