package app.style;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import org.junit.Test;
import render.output.ByteTarget;
import render.output.FontRegistry;
import render.output.MemoryBuffer;

public class RtfFontStyleTest
{
	@Test
	public void writesTextInCodePage1252()
	{
		MemoryBuffer sink = new MemoryBuffer(0);
		CodePageWriter w = new CodePageWriter(sink);
		w.writer.write("caf\u00e9 \u20ac");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		w.flushTo(new ByteTarget(out));
		assertArrayEquals(new byte[] {'c', 'a', 'f', (byte) 0xE9, ' ', (byte) 0x80}, out.toByteArray());
	}

	@Test
	public void symbolFontFilter()
	{
		CharFilter f = new CharFilter(new FontRegistry(), "Symbol");
		assertFalse(f.allowed[160]);
		assertTrue(f.allowed['A']);
		assertTrue(f.isAllowed(0x85));
		assertTrue(new CharFilter(new FontRegistry(), "Arial").isAllowed(160));
	}
}
