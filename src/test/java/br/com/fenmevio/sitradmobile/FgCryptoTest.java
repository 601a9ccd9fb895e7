package br.com.fenmevio.sitradmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class FgCryptoTest
{
    private static final String TEXT = "usuario=admin;senha=Sitrad#2024";

    @Test
    public void appCopyEnciphersInPlaceAndRestores()
    {
        StringBuffer text = new StringBuffer(TEXT);

        assertEquals(TEXT.length(), FgCrypto.Criptografar(text, text.length()));
        assertNotEquals(TEXT, text.toString());

        assertEquals(TEXT.length(), FgCrypto.Decriptografar(text, text.length()));
        assertEquals(TEXT, text.toString());
    }

    @Test
    public void pluginCopyEnciphersAsTheAppCopyAndRestores()
    {
        StringBuffer text = new StringBuffer(TEXT);
        StringBuffer appCipher = new StringBuffer(TEXT);
        FgCrypto.Criptografar(appCipher, appCipher.length());

        br.com.fenmevio.plugin.crypto.FgCrypto.Criptografar(text, text.length());
        assertEquals(appCipher.toString(), text.toString());

        br.com.fenmevio.plugin.crypto.FgCrypto.Decriptografar(text, text.length());
        assertEquals(TEXT, text.toString());
    }
}
