/*
 * Runs each job's main on small files in a JUnit temporary folder and compares the part- files the
 * reducers wrote with the expected records. parts joins those files in name order and sortedLines
 * sorts their lines, so checks need not rely on reducer order; one test starts nchc.nchcMenu in a
 * child JVM, and the last calls sortP directly.
 */
package nchc;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nchc.grep.grep;
import nchc.grep.nchcgrep;
import nchc.sort.sort;
import nchc.sort.sortP;
import nchc.wc.mwc;
import nchc.wc.wordcount;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jobsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** two small input files: a.txt and b.txt */
	private String input() throws Exception {
		File in = tmp.newFolder("in");
		Files.write(new File(in, "a.txt").toPath(), "hello world\nhello hadoop\n".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(in, "b.txt").toPath(), "world of hadoop\n".getBytes(StandardCharsets.UTF_8));
		return in.getPath();
	}

	private String out() {
		// Only a path: the directory is not created here, since Hadoop's FileOutputFormat rejects
		// an output directory that already exists.
		return new File(tmp.getRoot(), "out").getPath();
	}

	/** the part-* files of out, read in order */
	private String parts() throws Exception {
		File[] files = new File(out()).listFiles((d, n) -> n.startsWith("part-"));
		// part-00000, part-00001 and so on sort in reducer order, which the sort test relies on.
		Arrays.sort(files);
		StringBuilder all = new StringBuilder();
		for (File f : files)
			all.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
		return all.toString();
	}

	private List<String> sortedLines() throws Exception {
		List<String> lines = new ArrayList<>(Arrays.asList(parts().split("\n")));
		Collections.sort(lines);
		return lines;
	}

	@Test
	public void menuRunsHello() throws Exception {
		String in = input();
		// Runs the menu in a child JVM with this JVM's java and classpath; exit code 0 means it
		// ended normally.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "nchc.nchcMenu", "hello", in, out(), "1", "1")
				.inheritIO().start();
		assertEquals(0, p.waitFor());
		// Each line comes with its byte offset in its own file: "hello world\n" is 12 bytes, so
		// "hello hadoop" starts at 12.
		assertEquals(Arrays.asList("0\thello world", "0\tworld of hadoop", "12\thello hadoop"), sortedLines());
	}

	@Test
	public void wordcountCountsEachFileApart() throws Exception {
		wordcount.main(new String[] { input(), out(), "1", "1" });
		assertEquals(Arrays.asList("a.txt hadoop\t1", "a.txt hello\t2", "a.txt world\t1",
				"b.txt hadoop\t1", "b.txt of\t1", "b.txt world\t1"), sortedLines());
	}

	@Test
	public void mwcCountsAllFilesTogether() throws Exception {
		mwc.main(new String[] { input(), out(), "1", "1" });
		assertEquals(Arrays.asList("hadoop\t2", "hello\t2", "of\t1", "world\t2"), sortedLines());
	}

	@Test
	public void grepCountsTheWord() throws Exception {
		grep.main(new String[] { input(), out(), "hadoop", "1", "1" });
		assertEquals("hadoop\t2\n", parts());
	}

	@Test
	public void nchcgrepListsTheLinesOfAWord() throws Exception {
		nchcgrep.main(new String[] { input(), out(), "1", "1" });
		// Records are separated by blank lines: a line with the word and a tab, then one line per
		// input line holding it.
		for (String record : parts().split("\n\n")) {
			if (!record.startsWith("world\t")) continue;
			List<String> lines = new ArrayList<>(Arrays.asList(record.split("\n")));
			// Only the value lines after the header are sorted, because their order within a
			// record is not fixed.
			Collections.sort(lines.subList(1, lines.size()));
			assertEquals(Arrays.asList("world\t", "hello world", "world of hadoop"), lines);
			return;
		}
		throw new AssertionError("no record for world");
	}

	private static String number(BigInteger n) {
		return String.format("%100s", n).replace(' ', '0');
	}

	@Test
	public void sortWritesRangePartitionsInOrder() throws Exception {
		BigInteger max = BigInteger.TEN.pow(100).subtract(BigInteger.ONE);
		List<String> nums = new ArrayList<>(Arrays.asList("10", "9", "9"));
		for (int k = 9; k >= 0; k--)
			nums.add(number(max.divide(BigInteger.valueOf(10)).multiply(BigInteger.valueOf(k)).add(BigInteger.valueOf(k))));
		nums.add(number(max));
		File in = tmp.newFolder("in");
		Files.write(new File(in, "n.txt").toPath(), nums);
		sort.main(new String[] { in.getPath(), out(), "1", "3" });
		nums.sort(Comparator.comparing(BigInteger::new));
		assertEquals(3, new File(out()).list((d, n) -> n.startsWith("part-")).length);
		assertEquals(nums, Arrays.asList(parts().split("\n")));
	}

	@Test
	public void sortPGivesTheSliceOfTheKey() {
		sortP p = new sortP();
		BigInteger fifth = BigInteger.TEN.pow(100).divide(BigInteger.valueOf(5));
		// With one partition any key gives 0; with five, 3*fifth = 6*10^99 is three fifths of the
		// 10^100 range, so slice 3, while zero gives 0 and 10^100 - 1 the last slice, 4.
		assertEquals(0, p.getPartition(number(fifth.multiply(BigInteger.valueOf(3))), null, 1));
		assertEquals(0, p.getPartition(number(BigInteger.ZERO), null, 5));
		assertEquals(3, p.getPartition(number(fifth.multiply(BigInteger.valueOf(3))), null, 5));
		assertEquals(4, p.getPartition(number(BigInteger.TEN.pow(100).subtract(BigInteger.ONE)), null, 5));
	}
}
