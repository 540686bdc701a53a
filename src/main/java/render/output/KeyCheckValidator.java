package render.output;

// Known-answer test: the MAC of a fixed input under a fixed key must match the expected value.
public final class KeyCheckValidator
implements Validator
{
    @Override
    public final boolean verify(Object parameter)
    {
        CipherSuite.Entry param = (CipherSuite.Entry)parameter;

        byte[] data = HexCodec.decode("6bc1bee22e409f96e93d7e117393172a");
        byte[] expected = HexCodec.decode("c0b9bbee139722ab");
        // 64-bit MAC, so the output buffer and the expected value are both eight bytes.
        BlockMac mac = new BlockMac(param.newEngine(), 64);
        KeyParam keyparam =
            new KeyParam(HexCodec.decode("0102020404070708080b0b0d0d0e0e101013131515161619"));

        mac.init(keyparam);

        mac.update(data, 0,
            data.length);

        byte[] output = new byte[8];
        mac.doFinal(output, 0);
        // True only on an exact byte match.
        return ByteArrays.areEqual(output, expected);
    }
}
