package render.output;

/**
* A key for hash tables built from byte content, a size and a cursor.
*/
public final class ByteKey
{
    public byte[] keyBytes;
    public int keySize;
    public int cursor;

    public ByteKey(byte[] keyBytes, int keySize)
    {
        // Copying the bytes keeps later changes to the caller's array from changing this key's
        // hash.
        this.keyBytes = ByteArrays.copy(keyBytes);
        this.keySize = keySize;
        // Starts at -1. It is part of both equality and the hash.
        this.cursor = -1;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (!(object instanceof ByteKey))
            return false;
        ByteKey tobj = ((ByteKey)object);
        if (tobj.keySize != keySize)
            // we only compare stuff of equal sizes
            return false;
        if (tobj.cursor != cursor)
            return false;

        return ByteArrays.areEqual(keyBytes,
            tobj.keyBytes
            );
    }

    @Override
    public final int hashCode()
    {
        // Mixes bytes, size and cursor, the same three fields equals compares.
        int hash = ByteArrays.hash(keyBytes) * 37 + keySize;
        return cursor * 37 + hash;
    }
}
