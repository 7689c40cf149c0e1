/*
 * Counts matches of a regular expression across the input files with Hadoop's old mapred API.
 * RegexMapper emits each match with a count of one, and LongSumReducer totals the counts per
 * matched text, first as combiner inside each map task and then as reducer. main checks the
 * arguments, configures and runs the job, blocking until it ends, and prints the elapsed seconds
 * to stderr.
 */
package nchc.grep;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.FileOutputFormat;
import org.apache.hadoop.mapred.JobClient;
import org.apache.hadoop.mapred.JobConf;
import org.apache.hadoop.mapred.lib.LongSumReducer;
import org.apache.hadoop.mapred.lib.RegexMapper;

/********************************
 * 算出包指定字串的個數
 * grep <inDir> <outDir> <word> <m> <r>
 *********************************/

public class grep {

	public static void main(String[] args) {

		if (args.length < 5 ) {
			System.out.println("grep <inDir> <outDir> <word> <m> <r>");
			return;
		}
		JobConf conf = new JobConf(grep.class);
		conf.setJobName("grep");

		conf.set(org.apache.hadoop.mapreduce.lib.map.RegexMapper.PATTERN, args[2]);
		conf.setOutputKeyClass(Text.class);
		conf.setOutputValueClass(LongWritable.class);
		conf.setMapperClass(RegexMapper.class);
		conf.setCombinerClass(LongSumReducer.class);
		conf.setReducerClass(LongSumReducer.class);

		FileInputFormat.setInputPaths(conf, args[0]);
		FileOutputFormat.setOutputPath(conf, new Path(args[1]));

		conf.setNumMapTasks(Integer.parseInt(args[3]));
		conf.setNumReduceTasks(Integer.parseInt(args[4]));

		long st = System.nanoTime();

		try {
			JobClient.runJob(conf);
		} catch (Exception e) {
			e.printStackTrace();
		}
		long et = System.nanoTime() - st;
		// Nanoseconds to seconds: 2,500,000,000 ns prints 2.5 sec.
		System.err.println((et/1000000000.0) + " sec" );
	}
}
