// Stand-in for agraham's ByteConverter library (anywheresoftware.b4a.agraham.byteconverter.ByteConverter).
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
    public byte[] HexToBytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
