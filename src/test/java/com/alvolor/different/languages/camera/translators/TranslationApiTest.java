/*
 * Tests TranslationApi against a local TranslateServer whose URL is passed through a system
 * property, set before each test and cleared after, so no test leaks its server address into
 * another. The results are checked for the target-language marker and for HTML escaping, and a
 * stopped server must raise IOException.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.translation.TranslationApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import translateserver.TranslateServer;

import java.io.IOException;

public class TranslationApiTest {
    private static final String START = "class=\"t0\">", END = "class=\"o1\">";
    private TranslateServer server;

    @Before
    public void startServer() throws Exception {
        server = new TranslateServer();
        System.setProperty(TranslationApi.URL_SETTING, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(TranslationApi.URL_SETTING);
    }

    @Test
    public void returnsTheTextAfterTheMarkerForEachLanguagePair() throws Exception {
        assertEquals("[fr] good morning", new TranslationApi().translate("good morning", "fr", "en", START, END));
        // The & comes back as &amp;, so the text is returned as found in the reply, without
        // unescaping.
        assertEquals("[en] a &amp; b", new TranslationApi().translate("a & b", "en", "de", START, END));
    }

    @Test
    public void throwsWhenTheServerCannotBeReached() throws Exception {
        // The URL is read before stopping, so the call then goes to a port where no server
        // listens.
        String url = server.url();
        server.stop();
        System.setProperty(TranslationApi.URL_SETTING, url);
        try {
            new TranslationApi().translate("hello", "fr", "en", START, END);
            fail("expected the unreachable server to throw");
        } catch (IOException expected) {
        }
    }
}
