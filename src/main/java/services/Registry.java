package services;

/** The registry service that kind-1 wrappers look up through {@link Services}. */
public class Registry {
}
