package app.resource;

public class ResourceFlags {
    public static final boolean enabled = false;
}
