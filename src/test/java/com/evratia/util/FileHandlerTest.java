package com.evratia.util;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * The file writes of the program (the saved user id, the last vessel voyage picked, the transfer
 * log).
 */
class FileHandlerTest {

	/** A write that writes nothing (the file is not there) is reported to the caller. */
	@Test
	void aWriteThatFailsIsReported() throws Exception {
		File dir = Files.createTempDirectory("filehandler").toFile();
		try {
			String path = new File(dir, "user.otf").getPath();
			assertThrows(IOException.class, () -> FileHandler.writeFile(path, "USER01", false));
		} finally {
			dir.delete();
		}
	}
}
