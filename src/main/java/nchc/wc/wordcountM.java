/*
 * Emits each whitespace token of a line with a count of 1, under a key made of the current file's
 * name, a space and the token, so counts stay apart per file.
 */
package nchc.wc;

import java.io.IOException;
import java.util.StringTokenizer;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.FileSplit;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.Mapper;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reporter;

public class wordcountM extends MapReduceBase implements Mapper {

	public void map(Object key, Object value, OutputCollector output, Reporter reporter)
			throws IOException {

		// Requires file-based splits; any other split type fails this cast.
		String file = ((FileSplit) reporter.getInputSplit()).getPath().getName();
		StringTokenizer words = new StringTokenizer(value.toString());
		while (words.hasMoreTokens()) {
			output.collect(new Text(file + " " + words.nextToken()), new IntWritable(1));
		}
	}

}
