package crypto.keys;

/**
 * A source of bytes that a {@link CipherSession} reads with {@code readFrom}. No caller reads
 * one yet, so it declares no members.
 */
public interface DataSource {
}
