package config;

public final class AppConfig {

    public static Boolean flag = Boolean.FALSE;
}
