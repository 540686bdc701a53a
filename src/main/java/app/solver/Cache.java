package app.solver;

/**
 * Shared storage handed to each row on creation. The rows here keep nothing in it.
 */
public class Cache {
}
