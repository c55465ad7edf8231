/*
 * Reads the content behind a Uri as text, line by line, and joins the lines with "\n" into one
 * String; it returns null when opening or reading fails.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.parser;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

public class TextParser extends BaseParser<String> {

    public TextParser(ContentResolver resolver) {
        super(resolver);
    }

    @Override
    public String parse(Uri uri) {
        StringBuilder fileString = new StringBuilder();

        // InputStreamReader here uses the platform default charset; a null stream from the
        // resolver fails at requireNonNull with a NullPointerException, which neither catch
        // handles.
        try (InputStream inputStream = resolver.openInputStream(uri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(Objects.requireNonNull(inputStream)))) {

            String tempString;
            String separator = "";
            while ((tempString = reader.readLine()) != null) {
                // readLine drops line terminators, so a "\n" is put back between lines and
                // "a\nb" comes back as "a\nb".
                fileString.append(separator).append(tempString);
                separator = "\n";
            }

            // An empty source gives "" rather than null, and a final line terminator is not kept,
            // so "a\n" yields "a".
            return fileString.toString();
        } catch (FileNotFoundException f) {
            f.printStackTrace();
        } catch (IOException e) {
             e.printStackTrace();
        }
        return null;
    }
}
